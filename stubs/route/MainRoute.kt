// Stands in for the route library's start-screen route (renamed package route).
package route

interface MainRoute
